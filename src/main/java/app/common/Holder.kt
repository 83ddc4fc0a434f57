package app.common

/** The list a promo-list card is bound to (PromoListItemBinding.items); the binding asks nothing of it. */
interface Holder<T>
