// Stand-in for Firebase's Kotlin entry object (com.google.firebase.ktx.Firebase); firebase is not served here.
// Written from the app's callers: the receiver of the remoteConfig extension.
package com.google.firebase.ktx

object Firebase
