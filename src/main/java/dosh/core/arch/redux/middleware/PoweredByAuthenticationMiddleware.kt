package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.BaseThreadRepository
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.utils.IGlobalPreferences

/**
 * The SDK's authentication middleware: the user configuration's flags, experiments and event
 * exclusions, cached and dispatched as AuthenticationMiddleware does.
 */
class PoweredByAuthenticationMiddleware(
    baseThreadRepository: BaseThreadRepository,
    globalPreferences: IGlobalPreferences,
    featureTranslator: FeatureTranslator,
    rootStateTranslator: RootStateTranslator
) : AuthenticationMiddleware(baseThreadRepository, globalPreferences, featureTranslator, rootStateTranslator)
