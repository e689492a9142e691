package unnamed

/**
 * Profile fields that changed, for screens showing them (nickname, avatar).
 */
open class EventPayload(val data: Map<String, Any>?)

/**
 * Posted when the user saves the profile; screens awaiting an [EventPayload] receive it.
 */
class UserInfoEvent(userInfo: HashMap<String, Any>) : EventPayload(userInfo)

/**
 * Asks a list to load again.
 */
open class RefreshEvent

/**
 * Posted after a withdrawal; the commission list refreshes on it.
 */
class WithdrawSuccessEvent : RefreshEvent()

/**
 * Posted when face verification succeeded; the profile is read again.
 */
class FaceVerifyEvent
