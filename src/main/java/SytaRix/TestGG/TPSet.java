package sytarix.TestGG;

import sytarix.grammar.ProductionManager;

/**
 * productions Set.
<p>production and connection relation rule set
*/
public class TPSet extends ProductionManager{
  public TPSet(){
    // Registers the six productions in order, TP1 to TP6.
    addProduction(new TP1());
    addProduction(new TP2());
    addProduction(new TP3());
    addProduction(new TP4());
    addProduction(new TP5());
    addProduction(new TP6());
  }

}
