// Stand-in for Firebase KTX: com.google.firebase.ktx.Firebase, the receiver of the Firebase.* extensions.
package com.google.firebase.ktx

object Firebase
