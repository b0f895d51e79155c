/*
 * Wraps an array of CommandResult values as one request body; JAXB writes each entry as a repeated
 * commands element, and the field stays null when none are sent.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.command.CommandResult;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommandResultRequest")
public class CommandResultRequest {

    @XmlElement(name = "commands")
    private CommandResult[] commands;

    public CommandResult[] getCommands() {
        return commands;
    }

    public void setCommands(CommandResult[] commands) {
        this.commands = commands;
    }
}
