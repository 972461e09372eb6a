/*
 * Carries a one-shot command into an update message. isChanged compares commands by reference and
 * moves the baseline. fillMessage then writes the command and clears both the current command and
 * the baseline, so each command is sent once.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.data.Field;
import com.ixvibex.dvision.protocol.DvisionProtocol;
import com.ixvibex.dvision.protocol.UpdateMessageKt;

public final class CommandField extends Field {
    private DvisionProtocol.Command_T command;
    private DvisionProtocol.Command_T oldCommand;

    public CommandField() {
        super(UpdateRate.CHANGE);
    }

    public final DvisionProtocol.Command_T getCommand() {
        return this.command;
    }

    public final void setCommand(DvisionProtocol.Command_T command_T) {
        this.command = command_T;
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl dsl) {
        // If the message already holds a command, only the baseline is cleared. The pending
        // command stays and is reported as changed on the next isChanged call.
        if (dsl.hasTCommand()) {
            resetChanges();
            return;
        }
        DvisionProtocol.Command_T command_T = this.command;
        if (command_T != null) {
            dsl.setTCommand(command_T);
        }
        this.oldCommand = null;
        this.command = null;
    }

    @Override
    public boolean isChanged() {
        boolean isChanged = this.command != this.oldCommand;
        if (isChanged) {
            this.oldCommand = this.command;
        }
        return isChanged;
    }

    @Override
    public void reset() {
        this.command = null;
        resetChanges();
    }

    @Override
    public void resetChanges() {
        this.oldCommand = null;
    }
}
