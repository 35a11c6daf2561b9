/*
 * Holds one app reference used in inventory lists. It pairs a package name with an optional
 * container id; both are marked as delta primary keys. An optional cause or list of causes can be
 * attached. The two key fields have no setters, so only a constructor can give them values, while
 * the cause fields can also be changed later.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.app;

import AGENT.cause.Cause;
import AGENT.collection.ItemList;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;

@EntityType(code = "App")
public class AppEntity extends AbstractEntity {

    /**
     * Marked as a delta primary key together with knoxContainerId; neither field has a setter, so
     * both stay as a constructor left them.
     */
    @DeltaPrimaryKey
    @FieldType("PackageName")
    private String packageName;

    @DeltaPrimaryKey
    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    /**
     * Cause data is not marked as a delta key and carries all three view-rule annotations, as does
     * the single cause field below.
     */
    @FieldType("CauseList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    private ItemList<Cause> causeList;

    @FieldType("Cause")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    private Cause cause;

    /**
     * Leaves every field null, including both key fields.
     */
    public AppEntity() {}

    public Cause getCause() {
        return cause;
    }

    public ItemList<Cause> getCauseList() {
        return causeList;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setCause(final Cause cause) {
        this.cause = cause;
    }

    public void setCauseList(final ItemList<Cause> causeList) {
        this.causeList = causeList;
    }

    /**
     * The single-string form sets only the package name and leaves the container id null.
     */
    public AppEntity (String packageName){
        this.packageName = packageName;
    }

    public AppEntity(String packageName, ItemList<Cause> causeList){
        this.packageName = packageName;
        this.causeList = causeList;
    }

    /**
     * The container id comes first here, so new AppEntity("c1", "com.example") stores package
     * com.example under container c1; swapping the arguments compiles fine but stores the wrong
     * key.
     */
    public AppEntity(String knoxContainerId, String packageName){
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
    }

    public AppEntity(String knoxContainerId, String packageName, ItemList<Cause> causeList){
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
        this.causeList = causeList;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }
}
