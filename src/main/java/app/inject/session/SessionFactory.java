/*
 * Turns eight providers and a GroupsModule into one ViewModel by resolving each provider and
 * passing the results to GroupsModule.provideGroupMembersFactory. create and the constructor only
 * store the providers, and the work happens in get, which goes through provideSession. The factory
 * itself caches nothing, so each get resolves every input again and calls the module again. In the
 * session component this factory sits inside a DoubleCheck wrapper, which limits it to one run per
 * component.
 */
package app.inject.session;

import androidx.lifecycle.ViewModel;

import app.di9.ProfileWithCacheFallbackAlt;
import app.groups.DeleteGroupUseCase;
import app.groups.ObserveGroupById;
import app.groups.ObserveGroupMembersUseCase;
import app.groups.RemoveGroupMember;
import app.groups.RenameGroupUseCase;
import app.groups.SetActiveGroup;

import groupactions.GroupAnalytics;

/**
 * Declared as a factory of the ViewModel base type so its provider can go straight into a map
 * keyed by ViewModel class.
 */
public final class SessionFactory implements dagger.internal.Factory<ViewModel> {
  private final GroupsModule groupsModule;

  private final javax.inject.Provider<ObserveGroupMembersUseCase> observeGroupMembersUseCase;

  private final javax.inject.Provider<ObserveGroupById> observeGroupById;

  private final javax.inject.Provider<SetActiveGroup> setActiveGroup;

  private final javax.inject.Provider<DeleteGroupUseCase> deleteGroupUseCase;

  private final javax.inject.Provider<RemoveGroupMember> removeGroupMember;

  private final javax.inject.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAlt;

  private final javax.inject.Provider<RenameGroupUseCase> renameGroupUseCase;

  private final javax.inject.Provider<GroupAnalytics> groupAnalytics;

  /**
   * Stores the providers without calling them. A null provider is accepted here and fails with
   * NullPointerException only when get runs.
   */
  public SessionFactory(GroupsModule groupsModule,
      javax.inject.Provider<ObserveGroupMembersUseCase> observeGroupMembersUseCase,
      javax.inject.Provider<ObserveGroupById> observeGroupById, javax.inject.Provider<SetActiveGroup> setActiveGroup,
      javax.inject.Provider<DeleteGroupUseCase> deleteGroupUseCase, javax.inject.Provider<RemoveGroupMember> removeGroupMember,
      javax.inject.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAlt,
      javax.inject.Provider<RenameGroupUseCase> renameGroupUseCase, javax.inject.Provider<GroupAnalytics> groupAnalytics) {
    this.groupsModule = groupsModule;
    this.observeGroupMembersUseCase = observeGroupMembersUseCase;
    this.observeGroupById = observeGroupById;
    this.setActiveGroup = setActiveGroup;
    this.deleteGroupUseCase = deleteGroupUseCase;
    this.removeGroupMember = removeGroupMember;
    this.profileWithCacheFallbackAlt = profileWithCacheFallbackAlt;
    this.renameGroupUseCase = renameGroupUseCase;
    this.groupAnalytics = groupAnalytics;
  }

  @Override
  public ViewModel get() {
    // Resolves the providers left to right in parameter order before the module is called. If any
    // get throws, the module is never reached.
    return provideSession(groupsModule, observeGroupMembersUseCase.get(), observeGroupById.get(), setActiveGroup.get(), deleteGroupUseCase.get(), removeGroupMember.get(), profileWithCacheFallbackAlt.get(), renameGroupUseCase.get(), groupAnalytics.get());
  }

  /**
   * Same as the constructor. The session component passes its dagger.internal.Provider fields,
   * which are accepted here as javax.inject.Provider.
   */
  public static SessionFactory create(GroupsModule groupsModule,
      javax.inject.Provider<ObserveGroupMembersUseCase> observeGroupMembersUseCase,
      javax.inject.Provider<ObserveGroupById> observeGroupById, javax.inject.Provider<SetActiveGroup> setActiveGroup,
      javax.inject.Provider<DeleteGroupUseCase> deleteGroupUseCase, javax.inject.Provider<RemoveGroupMember> removeGroupMember,
      javax.inject.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAlt,
      javax.inject.Provider<RenameGroupUseCase> renameGroupUseCase, javax.inject.Provider<GroupAnalytics> groupAnalytics) {
    return new SessionFactory(groupsModule, observeGroupMembersUseCase, observeGroupById, setActiveGroup, deleteGroupUseCase, removeGroupMember, profileWithCacheFallbackAlt, renameGroupUseCase, groupAnalytics);
  }

  /**
   * Static entry point for callers that already hold resolved instances, so they can skip the
   * providers. The module's result passes through dagger.internal.Preconditions.e before it is returned.
   */
  public static ViewModel provideSession(GroupsModule groupsModule,
      ObserveGroupMembersUseCase observeGroupMembersUseCase, ObserveGroupById observeGroupById,
      SetActiveGroup setActiveGroup, DeleteGroupUseCase deleteGroupUseCase,
      RemoveGroupMember removeGroupMember, ProfileWithCacheFallbackAlt profileWithCacheFallbackAlt,
      RenameGroupUseCase renameGroupUseCase, GroupAnalytics groupAnalytics) {
    // On a null module result the caller gets a NullPointerException instead of a null ViewModel
    // in the map.
    return dagger.internal.Preconditions.checkNotNullFromProvides(groupsModule.provideGroupMembersFactory(observeGroupMembersUseCase, observeGroupById, setActiveGroup, deleteGroupUseCase, removeGroupMember, profileWithCacheFallbackAlt, renameGroupUseCase, groupAnalytics));
  }
}
