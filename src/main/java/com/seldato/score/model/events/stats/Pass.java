package com.seldato.score.model.events.stats;

/**
 * The passing section of a team's match stats. The screens show none of it.
 */
public class Pass {
}
