package com.lansabex.emm.emmagent.service.general.inventory.app;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.service.general.policy.app.AppCauseType;

/**
 * <p>
 * The App entity.
 * </p>
 */
@EntityType(code = "App")
public class AppEntity extends AbstractEntity {
    /**
     * <p>
     * The KNOX Container ID at server.
     * </p>
     */
    @FieldType("KnoxContainerId")
    @DeltaPrimaryKey
    private String knoxContainerId;

    /**
     * <p>
     * The white/black reason type.
     * </p>
     */
    @FieldType("Cause")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    private AppCauseType cause;

    /**
     * <p>
     * The app package name.
     * </p>
     */
    @FieldType("PackageName")
    @DeltaPrimaryKey
    private String packageName;

    /**
     * <p>
     * The white/black reason type.
     * </p>
     */
    @FieldType("CauseList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotCompareViewRule
    private DeltaList<AppCauseType> causeList;

    /**
     * <p>
     * Default constructor.
     * </p>
     */
    @SuppressWarnings("unused")
    public AppEntity() {
    }

    /**
     * <p>
     * AppEntity constructor.
     * </p>
     * 
     * @param packageName
     *            The app package name.
     */
    public AppEntity(final String packageName) {
        // Leaves knoxContainerId null, so of the two fields marked @DeltaPrimaryKey only
        // packageName is set here; cause and causeList also stay null.
        this.packageName = packageName;
    }

    /**
     * <p>
     * AppEntity constructor.
     * </p>
     * 
     * @param packageName
     *            The app package name.
     * @param causeList
     *            The package action causes.
     */
    public AppEntity(
            final String packageName,
            final DeltaList<AppCauseType> causeList) {
        this.packageName = packageName;
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // this entity. A null argument leaves causeList null.
        this.causeList = causeList;
    }

    /**
     * <p>
     * AppEntity constructor.
     * </p>
     * 
     * @param knoxContainerId
     *            The KNOX Container ID at server.
     * @param packageName
     *            The app package name.
     */
    public AppEntity(final String knoxContainerId, final String packageName) {
        // The container ID comes first and the package name second. Both are Strings, so swapped
        // arguments still compile.
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
    }

    /**
     * <p>
     * AppEntity constructor.
     * </p>
     * 
     * @param knoxContainerId
     *            The KNOX Container ID at server.
     * @param packageName
     *            The app package name.
     * @param causeList
     *            The package action causes.
     */
    public AppEntity(
            final String knoxContainerId,
            final String packageName,
            final DeltaList<AppCauseType> causeList) {
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
        this.causeList = causeList;
    }

    /**
     * <p>
     * Get the KNOX Container ID.
     * </p>
     * 
     * @return The KNOX Container ID at server.
     */
    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    /**
     * <p>
     * Get the application action cause.
     * </p>
     * 
     * @return The application action cause.
     */
    public AppCauseType getCause() {
        // No constructor sets cause, so it stays null until setCause is called.
        return cause;
    }

    /**
     * <p>
     * Get the application action cause list.
     * </p>
     * 
     * @return The application action cause list.
     */
    public DeltaList<AppCauseType> getCauseList() {
        // Returns the stored list itself. It is null when a constructor without causeList was used
        // and setCauseList has not run.
        return causeList;
    }

    /**
     * <p>
     * Get the package name.
     * </p>
     * 
     * @return The app package name.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * <p>
     * Description: Set the application action cause.
     * </p>
     * 
     * @param cause
     *            the application action cause to set.
     */
    public void setCause(final AppCauseType cause) {
        this.cause = cause;
    }

    /**
     * <p>
     * Description: Set the application action cause list.
     * </p>
     * 
     * @param causeList
     *            the application action cause list to set.
     */
    public void setCauseList(final DeltaList<AppCauseType> causeList) {
        this.causeList = causeList;
    }

}
