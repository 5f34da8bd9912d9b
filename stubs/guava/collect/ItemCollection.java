// Stand-in for Guava ImmutableList as media3 uses it; Builder stands in for ImmutableList.Builder.
package collect;

public abstract class ItemCollection {
    public abstract static class Builder {
        public abstract Builder add(Object element);
    }
}
