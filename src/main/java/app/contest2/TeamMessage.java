/*
 * Wraps a generated ContestTeamMessage model as a serializable contest item, identified by the
 * message's uid and shown by its content text. Equality and hashing rest on that uid alone, and
 * equals also accepts a raw ContestTeamMessage with the same uid.
 */
package app.contest2;

import android.content.Context;

import io.swagger.client.model.ContestTeamMessage;

import java.io.Serializable;

public final class TeamMessage implements Serializable, ContestItem2 {
    public final ContestTeamMessage message;
    public final int uid;

    public TeamMessage(ContestTeamMessage message) {
        this.message = message;
        Integer uid = message.getUid();
        // A null uid becomes -1, so every message that lacks one shares the same identity, hash
        // and equality.
        this.uid = uid != null ? uid : -1;
    }

    @Override
    public int getUid2() {
        return uid;
    }

    @Override
    public String getDisplayName(Context context) {
        String content = this.message.getContent();
        return content != null ? content : "";
    }

    // Equal to a ContestTeamMessage that carries the same uid.
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TeamMessage) {
            return ((TeamMessage) obj).uid == this.uid;
        }
        if (obj == null || !(obj instanceof ContestTeamMessage)) {
            return false;
        }
        Integer uid = ((ContestTeamMessage) obj).getUid();
        return uid != null && uid == this.uid;
    }

    @Override
    public int hashCode() {
        return this.uid;
    }

    @Override
    public String toString() {
        String content = message.getContent();
        return content != null ? content : "";
    }
}
