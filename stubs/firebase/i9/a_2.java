// Stand-in for firebase-common DataCollectionConfigStorage under its short name.
package i9;

public class a_2 extends config.DataCollectionConfig {
    /** dataCollectionDefaultEnabled */
    public boolean b;
}
