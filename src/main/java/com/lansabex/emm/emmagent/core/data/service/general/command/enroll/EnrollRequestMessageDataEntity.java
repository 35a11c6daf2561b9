/*
 * Carries the data sent with an Enrollment request: Android, boot and service modes, a product
 * version and a timestamp. Callers fill these through setters only, and each field is tagged with
 * a FieldType code.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import AGENT.bootmode.BootMode;
import AGENT.androidmode.AndroidMode;
import AGENT.servicemode.ServiceMode;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;

@EntityType(code = "EnrollRequestMessageData")
public class EnrollRequestMessageDataEntity extends AbstractEntity
{
    @FieldType("AndroidMode")
    private AndroidMode          androidMode;

    @FieldType("BootMode")
    private BootMode             bootMode;

    @FieldType("ProductVersion")
    private String               productVersion;

    @FieldType("ServiceMode")
    private ServiceMode          serviceMode;

    /**
     * The only field here marked DoNotLogViewRule; the other four carry just a FieldType.
     */
    @FieldType("Timestamp")
    @DoNotLogViewRule
    private String               timestamp;

    /**
     * The setters have no matching getters in this class and store their argument as given, null
     * included.
     */
    public void setAndroidMode(AndroidMode argAndroidMode)
    {
        androidMode = argAndroidMode;
    }

    public void setBootMode(BootMode argBootMode)
    {
        bootMode = argBootMode;
    }

    public void setProductVersion(String argProductVersion)
    {
        productVersion = argProductVersion;
    }

    public void setServiceMode(ServiceMode argServiceMode)
    {
        serviceMode = argServiceMode;
    }

    /**
     * Takes the timestamp as an already formatted String; nothing here parses or checks it.
     */
    public void setTimestamp(String argTimestamp)
    {
        timestamp = argTimestamp;
    }
}
