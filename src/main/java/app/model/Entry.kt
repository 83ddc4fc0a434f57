package app.model

/** One entry of a promo-list card's list (PromoListItemBinding.items); the binding asks nothing of it. */
class Entry
