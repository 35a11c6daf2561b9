/*
 * Carries the Knox Browser policy, registered with code Browser and priority 8. It holds five
 * allow settings, for the browser, cookies, popups, JavaScript and autofill, plus a proxy URL,
 * each a String tagged with its @FieldType key. Each getter and setter pairs with one field, and
 * they need no call order.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.browser;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

/**
 * 브라우저 정책 Entity
 *
 */
@KnoxPolicyEntityType(code = "Browser", priority = 8)
public class BrowserPolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * 브라우저 사용 허용
     */
    @FieldType("AllowBrowser")
    private String allowBrowser;

    /**
     * 쿠기 사용 허용
     */
    @FieldType("AllowUseOfCookies")
    private String allowUseOfCookies;

    /**
     * 팝업 사용 허용
     */
    @FieldType("AllowUseOfPopups")
    private String allowUseOfPopups;

    /**
     * 자바 스크립트 사용 허용
     */
    @FieldType("AllowUseOfJavaScript")
    private String allowUseOfJavaScript;

    /**
     * 자동 완성 사용 허용
     */
    @FieldType("AllowUseOfAutoFill")
    private String allowUseOfAutoFill;

    /**
     * 프록시 URL 입력
     */
    @FieldType("ProxyUrl")
    private String proxyUrl;

    /**
     * Returns null until the setter has been called, since no field here has a default.
     */
    public String getAllowBrowser() {
        return allowBrowser;
    }

    public String getAllowUseOfAutoFill() {
        return allowUseOfAutoFill;
    }

    public String getAllowUseOfCookies() {
        return allowUseOfCookies;
    }

    public String getAllowUseOfJavaScript() {
        return allowUseOfJavaScript;
    }

    public String getAllowUseOfPopups() {
        return allowUseOfPopups;
    }

    /**
     * Returns the proxy URL exactly as set; nothing in this class parses or checks its format.
     */
    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setAllowBrowser(String allowBrowser) {
        this.allowBrowser = allowBrowser;
    }

    public void setAllowUseOfAutoFill(String allowUseOfAutoFill) {
        this.allowUseOfAutoFill = allowUseOfAutoFill;
    }

    public void setAllowUseOfCookies(String allowUseOfCookies) {
        this.allowUseOfCookies = allowUseOfCookies;
    }

    public void setAllowUseOfJavaScript(String allowUseOfJavaScript) {
        this.allowUseOfJavaScript = allowUseOfJavaScript;
    }

    public void setAllowUseOfPopups(String allowUseOfPopups) {
        this.allowUseOfPopups = allowUseOfPopups;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }
}
