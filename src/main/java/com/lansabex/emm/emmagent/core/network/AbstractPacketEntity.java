/*
 * Holds one network packet's command text, header text, encryption flag and attached download
 * files. The setters return this so calls can be chained, and the request and response subclasses
 * add only their entity codes.
 */
package com.lansabex.emm.emmagent.core.network;

import AGENT.storage.DownloadFile;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "AbstractPacket")
public abstract class AbstractPacketEntity extends AbstractEntity
{
  private boolean             encrypted;
  /**
   * Created in the constructor, so addFile and getListFile never see null. The getter returns this
   * same list, so changes made through it show up in the packet.
   */
  private List<DownloadFile>  listFile;
  private String              strCommand;
  private String              header;

  public AbstractPacketEntity()
  {
    initialize();
  }

  private void initialize()
  {
    listFile = new ArrayList<DownloadFile>();

  }

  public void setEncrypted(boolean encrypted)
  {
    this.encrypted = encrypted;
  }

  public List<DownloadFile> getListFile()
  {
    return this.listFile;
  }

  public String getStrCommand()
  {
    return this.strCommand;
  }

  public boolean isEncrypted()
  {
    return this.encrypted;
  }

  public AbstractPacketEntity addFile(DownloadFile file)
  {
    this.listFile.add(file);
    return this;
  }

  /**
   * A REST record's data is the packet's command text.
   */
  public AbstractPacketEntity setData(String data)
  {
    return setStrCommand(data);
  }

  public AbstractPacketEntity setHeader(String header)
  {
    this.header = header;
    return this;
  }

  public AbstractPacketEntity setStrCommand(String command)
  {
    this.strCommand = command;
    return this;
  }

}
