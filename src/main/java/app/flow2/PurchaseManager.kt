// Stand-in for the app's own app.flow2.PurchaseManager: the type of the build's purchase manager (PurchaseList) as the activity factory hands it out.
package app.flow2

interface PurchaseManager
