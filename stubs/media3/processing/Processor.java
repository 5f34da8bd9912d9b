// Stand-in for media3 Extractor (media3-extractor, not served here).
package processing;

public interface Processor {
}
