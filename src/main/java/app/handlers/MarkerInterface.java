/*
 * Declares no methods, so any type that implements it gains no behavior.
 */
package app.handlers;

public interface MarkerInterface {
}
