/*
 * Fetches an educational alert when a LoadEducationalAlert action passes, using the endpoint from
 * the state and reporting the result as a success or failure action. The state is read before the
 * action is passed on, so the endpoint comes from the state as it was before this action; with no
 * state, nothing is fetched.
 */
package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.BaseThreadRepository
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.redux.action.EducationAction
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.Action

open class EducationMiddleware(internal val threadRepository: BaseThreadRepository,
                                    internal val rootTranslator: RootStateTranslator) : Middleware<BaseAppState> {

    override fun invoke(dispatch: (Action) -> Unit,
                        state: () -> BaseAppState?): (next: MiddlewareGetAction<BaseAppState>) -> MiddlewareDispatchAction<BaseAppState> {

        return { next ->
            { action ->
                val current = state()
                next(action)
                current?.let {
                    when (action) {
                        is EducationAction.LoadEducationalAlert -> {
                            val endpoint = rootTranslator.getEndPoint(it)
                            // The callbacks dispatch the outcome back into the store, so reducers
                            // receive the alert or the error as new actions.
                            threadRepository.getEducationalAlert(endpoint,
                                    action.alertId,
                                    { dispatch(EducationAction.EducationalAlertSuccess(it)) },
                                    { dispatch(EducationAction.EducationalAlertFailure(it)) })
                        }
                    }
                }
            }
        }

    }
}
