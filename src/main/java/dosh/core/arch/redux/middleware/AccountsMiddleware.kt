/*
 * Redux middleware that turns card delink and rename actions into network calls and dispatches
 * their outcomes. Each action is passed down the chain first, then the current state is read. Only
 * when that state is non-null are delink and rename requests sent, and any other action goes to an
 * overridable hook. A successful delink also sends an analytics event tagged with the user id from
 * the auth service.
 */
package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.BaseThreadRepository
import dosh.cae.analytics.AccountsAnalyticsService
import dosh.cae.spec.generated.AccountsAndCardsSpec
import dosh.core.authentication.AuthService
import dosh.core.model.Card
import dosh.core.model.DoshCardNetwork
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.action.CardsAction
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.Action

public open class AccountsMiddleware(
  private val networkAPI: BaseThreadRepository,
  protected val accountsAnalyticsService: AccountsAnalyticsService,
  authService: AuthService<*>
) : Function2<(Action) -> Unit, () -> BaseAppState?, ((Action) -> Unit) -> (Action) -> Unit> {
  /**
   * Held as AuthService<Any> through the unchecked cast in init; getID is the only call made on it
   * here.
   */
  private val authService: AuthService<Any>

  init {
    @Suppress("UNCHECKED_CAST")
    this.authService = authService as AuthService<Any>
  }

  public override fun invoke(
    dispatch: (Action) -> Unit,
    state: () -> BaseAppState?
  ): ((Action) -> Unit) -> (Action) -> Unit {
    return { next ->
      { action: Action ->
        next(action)
        val currentState = state()
        // With a null state no request or hook runs, although the action has already gone to next.
        if (currentState != null) {
          when (action) {
            is CardsAction.DeLink.Load -> deLink(action.card, dispatch)
            is CardsAction.SetCardName.Set -> setCardName(action.card, action.cardName, dispatch)
            else -> handleOtherAction(action, currentState, dispatch)
          }
        }
      }
    }
  }

  protected fun deLink(card: Card, dispatch: (Action) -> Unit) {
    // On success this dispatches Success, then Refresh, then sends the analytics event; on error
    // it dispatches only Failure.
    networkAPI.delinkCard(card, successFunction = {
      dispatch(CardsAction.DeLink.Success(it))
      dispatch(AccountsAndCardsAction.Refresh)
      sendDeLinkSuccessAnalyticEvent(card.cardNetwork)
    }, errorFunction = {
      dispatch(CardsAction.DeLink.Failure(it))
    })
  }

  protected fun sendDeLinkSuccessAnalyticEvent(cardNetwork: DoshCardNetwork) {
    authService.getID()
        .subscribe(
            { cognitoID: String ->
              val trackType = when (cardNetwork) {
                DoshCardNetwork.AMEX -> AccountsAndCardsSpec.CardType.AMEX
                DoshCardNetwork.MASTERCARD -> AccountsAndCardsSpec.CardType.MASTERCARD
                DoshCardNetwork.VISA -> AccountsAndCardsSpec.CardType.VISA
                DoshCardNetwork.UNKNOWN -> AccountsAndCardsSpec.CardType.UNKNOWN
              }
              val event = AccountsAndCardsSpec.UserDidDeLinkCard(trackType)
              // The event's own attributes are spread first, and the user id is appended as a
              // "cognitoID" pair.
              accountsAnalyticsService.track(event.name, *event.attributes, "cognitoID" to cognitoID)
            },
            {
              // Failures to resolve the user id are ignored; the event is simply not sent.
            }
        )
  }

  protected fun setCardName(
    card: Card,
    cardName: String,
    dispatch: (Action) -> Unit
  ) {
    networkAPI.setCardName(card, cardName, successFunction = {
      dispatch(CardsAction.SetCardName.Success(it))
    }, errorFunction = {
      dispatch(CardsAction.SetCardName.Failure(it))
    })
  }

  /**
   * Subclass hook, empty by default, that receives unmatched actions along with the non-null
   * state.
   */
  open fun handleOtherAction(
    action: Action,
    safeState: BaseAppState,
    dispatch: (Action) -> Unit
  ) {
  }
}
