// Stand-in for the obfuscated Universal Image Loader copy, handing on to the real UIL.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/** Task processing order: stands for UIL's QueueProcessingType. */
public enum h {
    FIFO(QueueProcessingType.FIFO),
    LIFO(QueueProcessingType.LIFO);

    private final QueueProcessingType real;

    h(QueueProcessingType real) {
        this.real = real;
    }

    /** The real UIL value this constant stands for. */
    public QueueProcessingType toReal() {
        return real;
    }
}
