// App class named by MultiTaskContinuation 16 (the profile edit state that collects the user profile view model's
// profile flow). The tree shows none of its members, nor the collector (a1.z6_2 kind 12) that fills it.
package profileedit

class ProfileEditState
