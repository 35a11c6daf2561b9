/*
 * Common base for server messages: at construction it reads the @MessageType annotation of the
 * concrete class and caches it, failing at once when the annotation is absent, and
 * getMessageVersion later answers from that annotation's version. It also holds the command,
 * tagged with the Body field name, behind a public getter and a protected setter.
 */
package com.lansabex.emm.emmagent.core.message.server.format;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldIgnore;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.message.server.MessageType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.message.server.MessageVersionNotDefinedException;

public abstract class AbstractMessage extends AbstractEntity implements Message{

  protected static final String ROOT_ELEMENT = "EMM";
  protected static final String FIELD_HEADER = "Header";
  protected static final String FIELD_BODY = "Body";
  protected static final String FIELD_BODY_COMMAND = "Command";
  protected static final String FIELD_BODY_COMMAND_CODE = "Code";
  protected static final String FIELD_BODY_COMMAND_PARAMETERS = "Parameters";
  protected static final String FIELD_BODY_RESULT = "Result";
  protected static final String FIELD_BODY_RESULT_CODE = "Code";
  protected static final String FIELD_BODY_RESULT_PARAMETERS = "Parameters";
  protected static final String FIELD_BODY_DATA = "Data";

  @FieldIgnore
  private MessageType messageAnnotation;

  @FieldType(FIELD_BODY)
  protected CommandEntity command;



  /**
   * Package-private, so only classes in this package can extend it directly; running the lookup
   * here makes a class without the annotation fail in its constructor rather than at a later
   * version query.
   */
  AbstractMessage(){
    getMessageAnnotation();
  }

  /**
   * Reads the annotation once from the runtime class and reuses the cached value after that;
   * throws MessageVersionNotDefinedException if the class carries none.
   */
  private MessageType getMessageAnnotation(){

    if(messageAnnotation == null){
      messageAnnotation = getClass().getAnnotation(MessageType.class);
      if(messageAnnotation == null){
        throw new MessageVersionNotDefinedException();
      }
    }

    return messageAnnotation;
  }

  @Override
  public CommandEntity getCommand() {
    return command;
  }

  @Override
  public MessageVersion getMessageVersion() {
    return this.getMessageAnnotation().version();
  }

  protected void setCommand(CommandEntity command){
    this.command = command;
  }

}
