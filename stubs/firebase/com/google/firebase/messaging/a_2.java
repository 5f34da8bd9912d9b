// Stand-in for firebase-messaging Store (the token store) under its R8 name.
package com.google.firebase.messaging;

public abstract class a_2 {
}
