// Stand-in for firebase-components Lazy (not served here).
package com.google.firebase.components;

public class Lazy<T> {
    private final T instance;

    public Lazy(T instance) {
        this.instance = instance;
    }

    public T get() {
        return instance;
    }
}
