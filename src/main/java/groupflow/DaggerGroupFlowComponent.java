package groupflow;

import analytics.Analyst;
import analytics.groups.GroupCreationTracker;
import analytics.groups.GroupProfileTracker;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.common.InitialsMapper;
import app.di9.ProfileWithCacheFallbackAlt;
import app.dialogs.JoinDialogLauncher;
import app.flow.ScreenRouting;
import app.group.create.GroupFactory;
import app.groupname.GroupCreationViewModel;
import app.groupname.GroupNamePresenter;
import app.groupname.GroupSetupViewModel;
import app.groups.CacheEntryFactory;
import app.groups.GetActiveGroupId;
import app.groups.GetActiveGroupNameOrDefault;
import app.groups.RenameGroupUseCase;
import app.groups.SelectGroupById;
import app.mvi.ViewModelProviderFactory;
import app.navigation4.ActiveGroupNameProvider;
import group.creation.GroupFlowDependencies;
import group.creation.GroupViewModelFactory;
import group.creation.ViewModelFactoryProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the group-creation feature component from GroupFlowDependencies: a view-model factory
 * for the group setup and rename screens, made through GroupViewModelFactory.
 */
public final class DaggerGroupFlowComponent {
    private DaggerGroupFlowComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private GroupFlowDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(GroupFlowDependencies dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ViewModelFactoryProvider build() {
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, GroupFlowDependencies.class);
            return new GroupFlowComponentImpl(dependencies);
        }
    }

    private static final class GroupFlowComponentImpl implements ViewModelFactoryProvider {
        private final GroupFlowDependencies dependencies;

        private Provider<ScreenRouting> flowRouterProvider;
        private Provider<GroupFactory> groupFactoryProvider;
        private Provider<ProfileWithCacheFallbackAlt> profileProvider;
        private Provider<GetActiveGroupNameOrDefault> activeGroupNameProvider;
        private Provider<Context> contextProvider;
        private Provider<ActiveGroupNameProvider> suggestedGroupNameProvider;
        private Provider<GetActiveGroupId> activeGroupIdProvider;
        private Provider<RenameGroupUseCase> renameGroupProvider;
        private Provider<InitialsMapper> initialsProvider;
        private Provider<JoinDialogLauncher> joinDialogProvider;
        private Provider<Analyst> analystProvider;
        private Provider<GroupProfileTracker> groupProfileTrackerProvider;
        private Provider<ViewModel> groupSetupViewModelProvider;
        private Provider<ViewModel> groupNamePresenterProvider;
        private Provider<ViewModel> groupCreationViewModelProvider;

        private GroupFlowComponentImpl(GroupFlowDependencies dependencies) {
            this.dependencies = dependencies;
            initialize(dependencies);
        }

        /**
         * Each dependency provider asks the dependencies again on every get(); the view models are
         * made anew on every request.
         */
        private void initialize(final GroupFlowDependencies dependencies) {
            this.flowRouterProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFlowRouter());
            this.groupFactoryProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCreateFirstGroupNavigationProvider());
            this.profileProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getProfileUseCase());
            this.activeGroupNameProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getGroupSettingsProvider());
            this.contextProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getContext());
            this.suggestedGroupNameProvider = () -> new ActiveGroupNameProvider(profileProvider.get(), activeGroupNameProvider.get(), contextProvider.get());
            this.activeGroupIdProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getActiveGroupIdUseCase());
            this.renameGroupProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRenameGroupUseCase());
            this.initialsProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserInitialsUseCase());
            this.joinDialogProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getJoinViaCodeDialogController());
            this.analystProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyst());
            this.groupProfileTrackerProvider = () -> new GroupProfileTracker(analystProvider.get());
            this.groupSetupViewModelProvider = () -> GroupViewModelFactory.INSTANCE.createFlowViewModel(
                    flowRouterProvider.get(), groupFactoryProvider.get(), profileProvider.get(),
                    suggestedGroupNameProvider.get(), activeGroupIdProvider.get(), renameGroupProvider.get(),
                    initialsProvider.get(), joinDialogProvider.get(), groupProfileTrackerProvider.get());
            this.groupNamePresenterProvider = () -> GroupViewModelFactory.INSTANCE.createRenameGroupViewModel(
                    flowRouterProvider.get(), groupFactoryProvider.get(), renameGroupProvider.get(),
                    groupProfileTrackerProvider.get(), activeGroupIdProvider.get());
            this.groupCreationViewModelProvider = () -> GroupViewModelFactory.INSTANCE.createNewGroupViewModel(
                    CacheEntryFactory.newInstance(dependencies.getAvatarProvider(), new SelectGroupById(dependencies.getAvatarProvider())),
                    new GroupCreationTracker(analystProvider.get()));
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>(3);
            map.put(GroupSetupViewModel.class, groupSetupViewModelProvider);
            map.put(GroupNamePresenter.class, groupNamePresenterProvider);
            map.put(GroupCreationViewModel.class, groupCreationViewModelProvider);
            return map;
        }

        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            return new ViewModelProviderFactory(viewModelMap());
        }
    }
}
