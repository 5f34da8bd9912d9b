// Stand-in for media3 TransferListener (media3-datasource, not served here).
package app.transfer;

public interface TransferObserver {
}
