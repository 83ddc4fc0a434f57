package it.brirevio.sara.guidobene;

/** Marks the fragment component that the Hilt base of GuidoBeneSimpleFragment casts to on attach. */
public interface GuidoBeneSimpleFragmentInjector {
}
