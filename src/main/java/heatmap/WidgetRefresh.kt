// App code the heatmap widget's worker names (no file holds it): the heatmap widget (app.heatmap.widget.MapReadyAction),
// all of whose placed widgets the worker redraws once their states are stored.
package heatmap

typealias WidgetRefresh = app.heatmap.widget.MapReadyAction
