package app.common;
