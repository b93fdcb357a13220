/*
 * A SAX handler that builds a list of industries, each with its professions, from elements named
 * industry and professio. Each start tag creates a new model named by its first attribute, and the
 * matching end tag attaches it: a profession to the current industry, an industry to the result
 * list. Read getIndustries only after parsing has finished.
 */
package com.example.administrator.yituiguang.d;

import com.example.administrator.yituiguang.entity.IndustryModel;
import com.example.administrator.yituiguang.entity.professionModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class IndustryXmlHandler extends DefaultHandler {
    private List<IndustryModel> industries = new ArrayList<IndustryModel>();

    /**
     * Both placeholders are replaced at each matching start tag and only hold the element
     * currently being built.
     */
    IndustryModel currentIndustry = new IndustryModel();
    professionModel currentProfession = new professionModel();

    public List<IndustryModel> getIndustries(){
        return this.industries;
    }

    @Override
    public void startDocument() {
    }

    @Override
    public void startElement(String namespaceURI, String localName, String qName,Attributes atts) {
        if(qName.equals("industry")) {
            this.currentIndustry = new IndustryModel();
            // Takes the first attribute by position, whatever its name; an element with no
            // attributes gets a null name.
            currentIndustry.setName(atts.getValue(0));
            currentIndustry.setPList(new ArrayList<professionModel>());
        }
        else if(qName.equals("professio")){
            //start profession
            this.currentProfession = new professionModel();
            currentProfession.setName(atts.getValue(0));
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName) {
        // Nesting is assumed: a profession joins whichever industry element started most recently.
        if(qName.equals("professio")) {
            //end profession - add it to the current industry
            this.currentIndustry.getPList().add(this.currentProfession);
        }
        else if(qName.equals("industry")) {
            //end industry - add it to industry list
            this.industries.add(this.currentIndustry);
        }
    }
}
