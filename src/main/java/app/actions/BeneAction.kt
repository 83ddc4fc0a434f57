package app.actions

/**
 * An action of the asset detail screen; [subtitle] holds the deep link the action opens (see
 * [MovementActionFactory]).
 */
sealed class BeneAction {
    var subtitle: String? = null

    class AutoDetails : BeneAction()
    class SaluteDetails : BeneAction()
    class CasaDetails : BeneAction()
    class VitaDetails : BeneAction()
    class FindCar : BeneAction()
    class Service : BeneAction()
    class Info : BeneAction()
    class ChangeData : BeneAction()
    class SuspendPolicy : BeneAction()
    class ReactivatePolicy : BeneAction()
    class Redemption : BeneAction()
    class Deposit : BeneAction()
}
