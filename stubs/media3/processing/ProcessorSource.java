// Stand-in for media3 ExtractorsFactory (media3-extractor, not served here).
package processing;

public interface ProcessorSource {
    /** createExtractors */
    Processor[] processors();
}
