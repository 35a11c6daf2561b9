/*
 * Holds the six String values returned by an Unenrollment response, each marked DoNotLogViewRule.
 * The no-arg constructor leaves every field null, while the six-argument constructor fills all of
 * them. There are no setters, so this class's own methods never change the values after
 * construction.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;

@EntityType(code = "UnenrollResponseMessageData")
public class UnenrollResponseMessageDataEntity extends AbstractEntity
{
    /**
     * Km and Kws come as id and key pairs, while KlmKey and FullPermissionKey stand alone without
     * an id.
     */
    @FieldType("KlmKey")
    @DoNotLogViewRule
    private String klmKey;

    @FieldType("KmId")
    @DoNotLogViewRule
    private String kmId;

    @FieldType("KmKey")
    @DoNotLogViewRule
    private String kmKey;

    @FieldType("KwsId")
    @DoNotLogViewRule
    private String kwsId;

    @FieldType("KwsKey")
    @DoNotLogViewRule
    private String kwsKey;

    @FieldType("FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    public UnenrollResponseMessageDataEntity()
    {

    }

    /**
     * Purpose : Getter (fullPermissionKey)
     * 
     * @return String
     */
    public String getFullPermissionKey()
    {
        return fullPermissionKey;
    }

    /**
     * Purpose : Getter (klmKey)
     * 
     * @return String
     */
    public String getKlmKey()
    {
        return klmKey;
    }

    /**
     * Purpose : Getter (kmId)
     * 
     * @return String
     */
    public String getKmId()
    {
        return kmId;
    }

    /**
     * Purpose : Getter (kmKey)
     * 
     * @return String
     */
    public String getKmKey()
    {
        return kmKey;
    }

    /**
     * Purpose : Getter (kwsId)
     * 
     * @return String
     */
    public String getKwsId()
    {
        return kwsId;
    }

    /**
     * Purpose : Getter (kwsKey)
     * 
     * @return String
     */
    public String getKwsKey()
    {
        return kwsKey;
    }

    /**
     * The argument order is klmKey, kmId, kmKey, kwsId, kwsKey, fullPermissionKey. All six are
     * Strings, so swapping two arguments still compiles. Example: new
     * UnenrollResponseMessageDataEntity("a","b","c","d","e","f") gives getKmId() "b" and
     * getFullPermissionKey() "f".
     */
    public UnenrollResponseMessageDataEntity(String argKlmKey, String argKmId, String argKmKey, String argKwsId, String argKwsKey, String argFullPermissionKey)
    {
        this.klmKey = argKlmKey;
        this.kmId = argKmId;
        this.kmKey = argKmKey;
        this.kwsId = argKwsId;
        this.kwsKey = argKwsKey;
        this.fullPermissionKey = argFullPermissionKey;
    }
}
