// Stand-in for Guava ImmutableList (of media periods) as media3's AnalyticsCollector takes it;
// collect.ItemCollection is the same class.
package collect;

public abstract class ItemList extends ItemCollection {
}
