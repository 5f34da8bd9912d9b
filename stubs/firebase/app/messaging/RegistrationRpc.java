// Stand-in for firebase-messaging GmsRpc.
package app.messaging;

public abstract class RegistrationRpc {
}
