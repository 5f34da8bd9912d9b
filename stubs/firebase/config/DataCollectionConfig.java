// Stand-in for firebase-common DataCollectionConfigStorage; i9.a_2 is the same class under its R8
// name.
package config;

public class DataCollectionConfig {
    /** dataCollectionDefaultEnabled */
    public boolean enabled;
}
