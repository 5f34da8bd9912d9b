/*
 * Maps an input by index: index 0 unwraps a models.Holder to its value, and any other index
 * returns the formats.Entry input unchanged. As a listener event, every index only casts the
 * listener. The four-argument constructor keeps only its last argument, as the index.
 */
package app.dispatch;

/** Maps a value by {@code index}; also serves as a listener event. */
public final class ModelMapper implements events.ListenerSet.Consumer, com.google.common.base.Function {
    /** Selects the variant. */
    public final int index;

    public ModelMapper(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ((ChainTarget) obj).getClass();
                return;
            }
            default: {
                ((ChainTarget) obj).getClass();
                return;
            }
        }
    }

    @Override
    public Object apply(Object object0) {
        switch(this.index) {
            case 0:
                return ((models.Holder) object0).value;
            default: {
                formats.Entry entry = (formats.Entry) object0;
                int state = formats.EntryParser.STATE;
                return entry;
            }
        }
    }

    public ModelMapper(ChainTarget.ChainBuilder builder, boolean flag, int value, int kind) {
        this.index = kind;
    }
}
