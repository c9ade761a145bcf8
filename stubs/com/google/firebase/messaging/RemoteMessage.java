// Stand-in for Firebase Cloud Messaging: com.google.firebase.messaging.RemoteMessage, a received message.
package com.google.firebase.messaging;

public final class RemoteMessage {
}
