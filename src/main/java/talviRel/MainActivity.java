/*
 * Adds nothing of its own; all behaviour comes from GameActivity.
 */
package talviRel;

public class MainActivity extends GameActivity 
{
}
