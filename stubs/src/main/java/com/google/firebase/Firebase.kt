// Stand-in: Firebase's `Firebase` entry object (no Google services here).
package com.google.firebase

object Firebase
