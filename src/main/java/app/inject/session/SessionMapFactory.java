/*
 * Turns nine providers and a GroupsModule into the ViewModel that the session component keys under
 * GroupsPresenter, by resolving each provider and passing the results to
 * GroupsModule.provideGroupsFactory. The constructor and create only store the providers. get
 * resolves them all and delegates to provideSessionMap, caching nothing, so repeated gets rebuild
 * every input unless the caller wraps this factory, as the session component does with
 * DoubleCheck.
 */
package app.inject.session;

import androidx.lifecycle.ViewModel;

import app.dialogs.JoinDialogLauncher;
import app.dialogs.ResultLauncher;
import app.flow.FlowNavigator;
import app.flow.ScreenRouting;
import app.groups.ObserveGroups;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.PremiumAndProfileZip;

import groupactions.GroupAnalytics;

import groups.GroupPremiumNavigator;

/**
 * Declared over the ViewModel base type so the provider fits the class-keyed ViewModel map without
 * a cast.
 */
public final class SessionMapFactory implements dagger.internal.Factory<ViewModel> {
  private final GroupsModule groupsModule;

  private final javax.inject.Provider<FlowNavigator> flowNavigator;

  private final javax.inject.Provider<ScreenRouting> screenRouting;

  private final javax.inject.Provider<GroupPremiumNavigator> groupPremiumNavigator;

  private final javax.inject.Provider<ObserveGroups> observeGroups;

  private final javax.inject.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscription;

  private final javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZip;

  private final javax.inject.Provider<ResultLauncher> resultLauncher;

  private final javax.inject.Provider<JoinDialogLauncher> joinDialogLauncher;

  /**
   * Shared with SessionFactory in the session component. Resolving it here calls the module's
   * analytics method again, since that provider is unscoped.
   */
  private final javax.inject.Provider<GroupAnalytics> groupAnalytics;

  /**
   * Stores the providers without calling them. A null provider is accepted here and fails with
   * NullPointerException only when get runs.
   */
  public SessionMapFactory(GroupsModule groupsModule, javax.inject.Provider<FlowNavigator> flowNavigator,
      javax.inject.Provider<ScreenRouting> screenRouting, javax.inject.Provider<GroupPremiumNavigator> groupPremiumNavigator,
      javax.inject.Provider<ObserveGroups> observeGroups,
      javax.inject.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscription,
      javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZip, javax.inject.Provider<ResultLauncher> resultLauncher,
      javax.inject.Provider<JoinDialogLauncher> joinDialogLauncher, javax.inject.Provider<GroupAnalytics> groupAnalytics) {
    this.groupsModule = groupsModule;
    this.flowNavigator = flowNavigator;
    this.screenRouting = screenRouting;
    this.groupPremiumNavigator = groupPremiumNavigator;
    this.observeGroups = observeGroups;
    this.checkSuperPremiumSubscription = checkSuperPremiumSubscription;
    this.premiumAndProfileZip = premiumAndProfileZip;
    this.resultLauncher = resultLauncher;
    this.joinDialogLauncher = joinDialogLauncher;
    this.groupAnalytics = groupAnalytics;
  }

  @Override
  public ViewModel get() {
    // Resolves the nine providers left to right before the module call. A provider that throws
    // stops the chain, and the module is never reached.
    return provideSessionMap(groupsModule, flowNavigator.get(), screenRouting.get(), groupPremiumNavigator.get(), observeGroups.get(), checkSuperPremiumSubscription.get(), premiumAndProfileZip.get(), resultLauncher.get(), joinDialogLauncher.get(), groupAnalytics.get());
  }

  /**
   * The session component passes its providers in this exact order. The parameter types all
   * differ, so a mismatch would not compile.
   */
  public static SessionMapFactory create(GroupsModule groupsModule,
      javax.inject.Provider<FlowNavigator> flowNavigator, javax.inject.Provider<ScreenRouting> screenRouting,
      javax.inject.Provider<GroupPremiumNavigator> groupPremiumNavigator, javax.inject.Provider<ObserveGroups> observeGroups,
      javax.inject.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscription,
      javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZip, javax.inject.Provider<ResultLauncher> resultLauncher,
      javax.inject.Provider<JoinDialogLauncher> joinDialogLauncher, javax.inject.Provider<GroupAnalytics> groupAnalytics) {
    return new SessionMapFactory(groupsModule, flowNavigator, screenRouting, groupPremiumNavigator, observeGroups, checkSuperPremiumSubscription, premiumAndProfileZip, resultLauncher, joinDialogLauncher, groupAnalytics);
  }

  /**
   * Static entry point for callers that already hold resolved instances. The module's result
   * passes through dagger.internal.Preconditions.e before it is returned.
   */
  public static ViewModel provideSessionMap(GroupsModule groupsModule, FlowNavigator flowNavigator,
      ScreenRouting screenRouting, GroupPremiumNavigator groupPremiumNavigator,
      ObserveGroups observeGroups, CheckSuperPremiumSubscription checkSuperPremiumSubscription,
      PremiumAndProfileZip premiumAndProfileZip, ResultLauncher resultLauncher,
      JoinDialogLauncher joinDialogLauncher, GroupAnalytics groupAnalytics) {
    // A null from provideGroupsFactory turns into a NullPointerException here instead of a null
    // presenter.
    return dagger.internal.Preconditions.checkNotNullFromProvides(groupsModule.provideGroupsFactory(flowNavigator, screenRouting, groupPremiumNavigator, observeGroups, checkSuperPremiumSubscription, premiumAndProfileZip, resultLauncher, joinDialogLauncher, groupAnalytics));
  }
}
