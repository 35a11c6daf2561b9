/*
 * Base for request and response packets: it holds a command string, an encryption flag and a list
 * of attached files. The list starts empty in the constructor, and the chained setters let a
 * caller build a packet in one expression.
 */
package com.lansabex.emm.emmagent.core.data.network;

import AGENT.packet.PacketFile;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "AbstractPacket")
public abstract class AbstractPacketEntity extends AbstractEntity {

    /**
     * Created empty in the constructor, so addFile can append without a null check. getFiles
     * returns this same list, not a copy, so changes made through it show up in the packet.
     */
    private List<PacketFile> listFile;

    private String strCommand;

    private boolean encrypted;

    public List<PacketFile> getFiles() {
        return listFile;
    }

    public String getCommand() {
        return strCommand;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    /**
     * Returns this so that calls chain, for example
     * entity.setCommand(cmd).addFile(f1).addFile(f2). setEncrypted returns nothing, so it has to
     * come last or stand alone.
     */
    public AbstractPacketEntity addFile(PacketFile packetFile) {
        listFile.add(packetFile);
        return this;
    }

    public AbstractPacketEntity setCommand(String strCommand) {
        this.strCommand = strCommand;
        return this;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public AbstractPacketEntity() {
        initialize();
    }

    private void initialize() {
        listFile = new ArrayList<>();
    }

}
