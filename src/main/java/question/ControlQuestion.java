package question;

import java.io.Serializable;

/** A contest's control question: the server's model with the kind of contest it came from (1: top level). */
public final class ControlQuestion implements Serializable {
    public final Object model;
    public final int kind;

    public ControlQuestion(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }
}
