package com.lansabex.emm.emmagent.core.data.service.general.policy.scheduler;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.scheduler.SchedulerEntity;

/**
 * 스케줄러 정책 엔티티
 */
@PolicyEntityType(code = "Scheduler", priority = 16)
public class SchedulerPolicyEntity extends AbstractPolicyEntity {

  /**
   * Neither scheduler field has a setter in this class, and both stay null until filled from
   * outside it.
   */
  @FieldType("UpdateProfileScheduler")
  private SchedulerEntity updateProfileScheduler;

  @FieldType("UpdateAgentScheduler")
  private SchedulerEntity updateAgentScheduler;

  /**
   * 갱신 에이젼트 스케줄 엔티티 반환
   *
   * @return 갱신 에이젼트 스케줄 엔티티
   */
  public SchedulerEntity getUpdateAgentScheduler() {
    // Returns the stored SchedulerEntity itself, not a copy.
    return updateAgentScheduler;
  }

  /**
   * 갱신 프로파일 스케줄 엔티티 반환
   *
   * @return 갱신 프로파일 스케줄 엔티티
   */
  public SchedulerEntity getUpdateProfileScheduler() {
    return updateProfileScheduler;
  }
}
