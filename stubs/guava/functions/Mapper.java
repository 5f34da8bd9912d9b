// Stand-in for Guava com.google.common.base.Function as media3 uses it.
package functions;

public interface Mapper {
    Object apply(Object input);
}
