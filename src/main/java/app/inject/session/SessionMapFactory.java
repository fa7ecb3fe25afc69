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

import grouppremium.GroupPremiumNavigator;

/**
 * Provider for the GroupsPresenter ViewModel. It holds the shared GroupsModule plus nine
 * dependency providers, and hands construction to provideGroupsFactory. The groupAnalytics
 * provider is the same one SessionFactory receives.
 */
public final class SessionMapFactory implements k70.c_2<ViewModel> {
  private final GroupsModule groupsModule;

  private final l70.a_2<FlowNavigator> flowNavigator;

  private final l70.a_2<ScreenRouting> screenRouting;

  private final l70.a_2<GroupPremiumNavigator> groupPremiumNavigator;

  private final l70.a_2<ObserveGroups> observeGroups;

  private final l70.a_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscription;

  private final l70.a_2<PremiumAndProfileZip> premiumAndProfileZip;

  private final l70.a_2<ResultLauncher> resultLauncher;

  private final l70.a_2<JoinDialogLauncher> joinDialogLauncher;

  private final l70.a_2<GroupAnalytics> groupAnalytics;

  public SessionMapFactory(GroupsModule groupsModule, l70.a_2<FlowNavigator> flowNavigator,
      l70.a_2<ScreenRouting> screenRouting, l70.a_2<GroupPremiumNavigator> groupPremiumNavigator,
      l70.a_2<ObserveGroups> observeGroups,
      l70.a_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscription,
      l70.a_2<PremiumAndProfileZip> premiumAndProfileZip, l70.a_2<ResultLauncher> resultLauncher,
      l70.a_2<JoinDialogLauncher> joinDialogLauncher, l70.a_2<GroupAnalytics> groupAnalytics) {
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

  /**
   * Resolves all nine providers on every call, in constructor order, before asking the module. If
   * any of them throws, the exception propagates and no ViewModel is built. No instance is kept
   * between calls.
   */
  @Override
  public ViewModel get() {
    return provideSessionMap(groupsModule, flowNavigator.get(), screenRouting.get(), groupPremiumNavigator.get(), observeGroups.get(), checkSuperPremiumSubscription.get(), premiumAndProfileZip.get(), resultLauncher.get(), joinDialogLauncher.get(), groupAnalytics.get());
  }

  /**
   * Static factory that takes the constructor's arguments in the same order. It stores the
   * providers without resolving any of them.
   */
  public static SessionMapFactory create(GroupsModule groupsModule,
      l70.a_2<FlowNavigator> flowNavigator, l70.a_2<ScreenRouting> screenRouting,
      l70.a_2<GroupPremiumNavigator> groupPremiumNavigator, l70.a_2<ObserveGroups> observeGroups,
      l70.a_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscription,
      l70.a_2<PremiumAndProfileZip> premiumAndProfileZip, l70.a_2<ResultLauncher> resultLauncher,
      l70.a_2<JoinDialogLauncher> joinDialogLauncher, l70.a_2<GroupAnalytics> groupAnalytics) {
    return new SessionMapFactory(groupsModule, flowNavigator, screenRouting, groupPremiumNavigator, observeGroups, checkSuperPremiumSubscription, premiumAndProfileZip, resultLauncher, joinDialogLauncher, groupAnalytics);
  }

  /**
   * Static entry point for callers that already hold resolved instances. The module's result
   * passes through k70.f_2.e before it is returned.
   */
  public static ViewModel provideSessionMap(GroupsModule groupsModule, FlowNavigator flowNavigator,
      ScreenRouting screenRouting, GroupPremiumNavigator groupPremiumNavigator,
      ObserveGroups observeGroups, CheckSuperPremiumSubscription checkSuperPremiumSubscription,
      PremiumAndProfileZip premiumAndProfileZip, ResultLauncher resultLauncher,
      JoinDialogLauncher joinDialogLauncher, GroupAnalytics groupAnalytics) {
    return k70.f_2.e(groupsModule.provideGroupsFactory(flowNavigator, screenRouting, groupPremiumNavigator, observeGroups, checkSuperPremiumSubscription, premiumAndProfileZip, resultLauncher, joinDialogLauncher, groupAnalytics));
  }
}
