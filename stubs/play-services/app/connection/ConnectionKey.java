// Stand-in for play-services-basement zzn (the service binding config of GmsClientSupervisor).
package app.connection;

public class ConnectionKey {
}
