// Stand-in for firebase-common DataCollectionConfigStorage; i9.a_2 is the same class under its
// short name.
package config;

public class DataCollectionConfig {
    /** dataCollectionDefaultEnabled */
    public boolean enabled;
}
