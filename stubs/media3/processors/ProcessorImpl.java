// Stand-in for one concrete media3 Extractor (media3-extractor, not served here).
package processors;

public final class ProcessorImpl implements processing.Processor {
}
