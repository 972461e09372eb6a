// App class written from its only caller (app.mibevel.coroutine.BackgroundTask kind 28 hands it a value to send through handlers.BackgroundCall kind 9); nothing in the tree shows its members.
package registration

class RegistrationClient
