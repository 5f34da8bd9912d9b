// Stand-in for firebase-messaging Store (the token store) under its short name.
package com.google.firebase.messaging;

public abstract class a_2 {
}
