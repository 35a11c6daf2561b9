/*
 * An exception that carries a network failure's EmmErrorCode, a numeric response code, a message
 * text and a list of download file entities. The setters return this, so the exception can be
 * built and thrown in one expression. getMessage returns only errorMessage and ignores the cause's
 * message.
 */
package com.lansabex.emm.emmagent.core.network;

import AGENT.exception.MessageVersionMismatchException;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;

import java.util.List;

public class NetworkException extends MessageVersionMismatchException
{
  private static final long    serialVersionUID = 3463584762275204540L;

  private List<DownloadFileEntity> downloadFiles;
  private EmmErrorCode             errorCode;
  private String               errorMessage;
  /**
   * Stays 0 unless setResponseCode is called.
   */
  private int                  responseCode;

  public NetworkException(EmmErrorCode errorCode)
  {
    this.setErrorCode(errorCode);
  }

  /**
   * Wrapping a throwable sets the error code to GENERIC_ERROR. errorMessage stays null until it is
   * set, so getMessage returns null.
   */
  public NetworkException(Throwable throwable)
  {
    super(throwable);
    this.errorCode = EmmErrorCode.GENERIC_ERROR;
  }

  public List<DownloadFileEntity> getDownloadFiles()
  {
    return downloadFiles;
  }

  public EmmErrorCode getErrorCode()
  {
    return errorCode;
  }

  public int getResponseCode()
  {
    return responseCode;
  }

  public NetworkException setDownloadFiles(List<DownloadFileEntity> downloadFiles)
  {
    this.downloadFiles = downloadFiles;
    return this;
  }

  public NetworkException setErrorCode(EmmErrorCode errorCode)
  {
    this.errorCode = errorCode;
    return this;
  }

  public NetworkException setErrorMessage(String errorMessage)
  {
    this.errorMessage = errorMessage;
    return this;
  }

  @Override
  public String getMessage()
  {
    return this.errorMessage;
  }

  public NetworkException setResponseCode(int responseCode)
  {
    this.responseCode = responseCode;
    return this;
  }

  /**
   * With only the error-code constructor used, this gives "NetworkException: ResponseCode: 0,
   * ErrorMessage: null, NetworkErrorCode: " followed by the code's readable name. The code part is
   * left out when it is null, and the cause part when there is no cause.
   */
  @Override
  public String toString()
  {
    StringBuilder strBuffer = new StringBuilder();
    strBuffer.append("NetworkException: ");
    strBuffer.append("ResponseCode: ");
    strBuffer.append(this.responseCode);
    strBuffer.append(", ErrorMessage: ");
    strBuffer.append(this.errorMessage);
    if (this.errorCode != null)
    {
      strBuffer.append(", NetworkErrorCode: ");
      strBuffer.append(this.errorCode.getReadableName());
    }
    if (this.getCause() != null)
    {
      strBuffer.append(", InnerException: ");
      strBuffer.append(this.getCause().toString());
    }
    return strBuffer.toString();
  }

  /**
   * Names one file and its source size in bytes or other units as given, mapped under FileName and
   * SrcFileSize.
   */
  @EntityType(code = "DownloadFile")
  public static class DownloadFileEntity extends AbstractEntity
  {

    public DownloadFileEntity()
    {

    }

    public DownloadFileEntity(String fileName, long srcFileSize)
    {
      this.fileName = fileName;
      this.srcFileSize = srcFileSize;
    }

    @FieldType("FileName")
    private String fileName;

    @FieldType("SrcFileSize")
    private long   srcFileSize;

    public String getFileName()
    {
      return this.fileName;
    }

    public long getSrcFileSize()
    {
      return this.srcFileSize;
    }

  }
}
