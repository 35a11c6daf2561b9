package com.lansabex.emm.emmagent.service.knox.policy.browser;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;

/**
 * An entity of Browser Knox policy.
 */
@KnoxPolicyEntityType(code = "Browser", priority = 8)
public class BrowserPolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * Every policy value here is held as a String, not a boolean; nothing in this class parses or
     * checks it, so whatever form arrives is kept as is.
     */
    @FieldType("AllowBrowser")
    private String allowBrowser;

    @FieldType("AllowUseOfAutoFill")
    private String allowUseOfAutoFill;

    @FieldType("AllowUseOfCookies")
    private String allowUseOfCookies;

    @FieldType("AllowUseOfJavaScript")
    private String allowUseOfJavaScript;

    @FieldType("AllowUseOfPopups")
    private String allowUseOfPopups;

    /**
     * The proxy URL is stored unvalidated; an empty or malformed value passes through this entity
     * untouched.
     */
    @FieldType("ProxyUrl")
    private String proxyUrl;

    /**
     * Get the allowBrowser from the entity.
     *
     * @return the allowBrowser
     */
    public String getAllowBrowser() {
        // Getters return null for any field that was never set.
        return allowBrowser;
    }

    /**
     * Get the allowUseOfAutoFill from the entity.
     *
     * @return the allowUseOfAutoFill
     */
    public String getAllowUseOfAutoFill() {
        return allowUseOfAutoFill;
    }

    /**
     * Get the allowUseOfCookies from the entity.
     *
     * @return the allowUseOfCookies
     */
    public String getAllowUseOfCookies() {
        return allowUseOfCookies;
    }

    /**
     * Get the allowUseOfJavaScript from the entity.
     *
     * @return the allowUseOfJavaScript
     */
    public String getAllowUseOfJavaScript() {
        return allowUseOfJavaScript;
    }

    /**
     * Get the allowUseOfPopups from the entity.
     *
     * @return the allowUseOfPopups
     */
    public String getAllowUseOfPopups() {
        return allowUseOfPopups;
    }

    /**
     * Gets the proxyUrl from the entity.
     *
     * @return the proxyUrl
     */
    public String getProxyUrl() {
        // Returns the stored string itself; no default proxy is supplied when it is null.
        return proxyUrl;
    }

    /**
     * Sets the allowBrowser to the entity.
     *
     * @param allowBrowser the allowBrowser to set
     */
    public void setAllowBrowser(String allowBrowser) {
        // Setters store the argument directly, so passing null clears the value.
        this.allowBrowser = allowBrowser;
    }

    /**
     * Sets the allowUseOfAutoFill to the entity.
     *
     * @param allowUseOfAutoFill the allowUseOfAutoFill to set
     */
    public void setAllowUseOfAutoFill(String allowUseOfAutoFill) {
        this.allowUseOfAutoFill = allowUseOfAutoFill;
    }

    /**
     * Sets the allowUseOfCookies to the entity.
     *
     * @param allowUseOfCookies the allowUseOfCookies to set
     */
    public void setAllowUseOfCookies(String allowUseOfCookies) {
        this.allowUseOfCookies = allowUseOfCookies;
    }

    /**
     * Sets the allowUseOfJavaScript to the entity.
     *
     * @param allowUseOfJavaScript the allowUseOfJavaScript to set
     */
    public void setAllowUseOfJavaScript(String allowUseOfJavaScript) {
        this.allowUseOfJavaScript = allowUseOfJavaScript;
    }

    /**
     * Sets the allowUseOfPopups to the entity.
     *
     * @param allowUseOfPopups the allowUseOfPopups to set
     */
    public void setAllowUseOfPopups(String allowUseOfPopups) {
        this.allowUseOfPopups = allowUseOfPopups;
    }

    /**
     * Sets the proxyUrl to the entity.
     *
     * @param proxyUrl the proxyUrl to set
     */
    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

}
